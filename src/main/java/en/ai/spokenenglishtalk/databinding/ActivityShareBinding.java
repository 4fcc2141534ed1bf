/*
 * Holds typed references to the share screen's views, so callers use fields instead of searching
 * the view tree, plus a viewModel slot for the layout's expressions. A concrete subclass resolves
 * each view and passes them all, by position, to the one constructor, which stores them in final
 * fields. Nothing in this class reads or changes the views after that. The class declares no
 * setter, so filling viewModel and refreshing the views are left to the subclass.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import en.ai.spokenenglishtalk.ui.activity.share.ShareViewModel;

/**
 * Base type for the share screen binding: the toolbar include, the five share items and their
 * icons and titles, and the bindable viewModel for the implementing class.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ConstraintLayout c4;

  @NonNull
  public final ConstraintLayout c5;

  /**
   * toolbarLayout is typed as ToolbarLayoutBinding rather than as a View, so the included layout's
   * views are reached through that object and not through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView ivDouyin;

  @NonNull
  public final ImageView ivRedBook;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatFriend;

  @NonNull
  public final TextView shareItem1;

  @NonNull
  public final TextView shareItem2;

  @NonNull
  public final TextView shareItem3;

  @NonNull
  public final TextView shareItem4;

  @NonNull
  public final TextView shareItem5;

  @NonNull
  public final TextView tvStoreTitle1;

  @NonNull
  public final TextView tvStoreTitle2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvWechatTitle1;

  /**
   * tvWehcatTitle2 uses the same spelling in the field, the parameter and the assignment; renaming
   * it means changing all three and every caller that reads it.
   */
  @NonNull
  public final TextView tvWehcatTitle2;

  /**
   * viewModel is the only field that is not final. The constructor never sets it, so it stays null
   * until something assigns it, and writing it directly runs no refresh logic in this class.
   */
  @Bindable
  public ShareViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 1 (the toolbar include).
   */
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout c1, ConstraintLayout c2, ConstraintLayout c3, ConstraintLayout c4,
      ConstraintLayout c5, ToolbarLayoutBinding toolbarLayout, ImageView ivDouyin,
      ImageView ivRedBook, ImageView ivStore, ImageView ivWechat, ImageView ivWechatFriend,
      TextView shareItem1, TextView shareItem2, TextView shareItem3, TextView shareItem4,
      TextView shareItem5, TextView tvStoreTitle1, TextView tvStoreTitle2, TextView tvTitle1,
      TextView tvTitle2, TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, TextView tvTitle6,
      TextView tvWechatTitle1, TextView tvWehcatTitle2) {
    // Java requires the super call first. ViewDataBinding sizes its set of observable listeners
    // from _localFieldCount, so the count has to match the number the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter list. Because c1 to c5 share one type, a caller that
    // swaps two of them, for example passing the second layout as c1, still compiles but leaves
    // the wrong view in each field.
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.toolbarLayout = toolbarLayout;
    this.ivDouyin = ivDouyin;
    this.ivRedBook = ivRedBook;
    this.ivStore = ivStore;
    this.ivWechat = ivWechat;
    this.ivWechatFriend = ivWechatFriend;
    this.shareItem1 = shareItem1;
    this.shareItem2 = shareItem2;
    this.shareItem3 = shareItem3;
    this.shareItem4 = shareItem4;
    this.shareItem5 = shareItem5;
    this.tvStoreTitle1 = tvStoreTitle1;
    this.tvStoreTitle2 = tvStoreTitle2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvWechatTitle1 = tvWechatTitle1;
    this.tvWehcatTitle2 = tvWehcatTitle2;
  }
}
