package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.activity.vip.VipViewModel;

/**
 * Base type for the membership screen binding: the top bar (titleBar, layout id c1) with the back
 * image, the goods list, the pay button, the agreement and privacy texts, the static sections,
 * and the bindable viewModel for the implementing class.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final Button createOrderButton;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView tvServiceMobile;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public VipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementing class
   * passes 1 (the goods list).
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createOrderButton, ConstraintLayout titleBar, ConstraintLayout c2,
      ConstraintLayout c3, ImageView backImage, ImageView iv1, ImageView iv2, ImageView ivImage5,
      TextView tv1, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView privacyText,
      TextView tvPrivacy, TextView registerText, TextView tvServiceMobile,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOrderButton = createOrderButton;
    this.titleBar = titleBar;
    this.c2 = c2;
    this.c3 = c3;
    this.backImage = backImage;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivImage5 = ivImage5;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.privacyText = privacyText;
    this.tvPrivacy = tvPrivacy;
    this.registerText = registerText;
    this.tvServiceMobile = tvServiceMobile;
    this.recyclerView = recyclerView;
  }
}
