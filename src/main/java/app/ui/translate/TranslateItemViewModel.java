/*
 * View model for one row of the translate screen's explanation list. It holds the row's word and
 * mirrors it into explanationField for the layout. On click, it tells the parent
 * TranslateViewModel which row was chosen by finding its own index in observableExplainList.
 */
package app.ui.translate;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.fragment.translate.TranslateViewModel;

import command.Action;
import command.BindingCommand;

public class TranslateItemViewModel extends MultiItemViewModel<TranslateViewModel> {
    public String word;
    //定义一个observable的字段，当其改变时会通知View
    public ObservableField<String> explanationField = new ObservableField<>();
    /**
     * The default icon is loaded through Utils.getApp() when each item is built, so that utility's
     * application must be set before any item is constructed.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> iconField = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_explain_item_normal));
    //条目的点击事件
    public BindingCommand<Void> clickCommand = new BindingCommand<>(new Action(){
        @Override
        public void call() {
            // The position is looked up at click time instead of being stored, so it follows rows
            // that shift after insertions or removals.
            int position = ((TranslateViewModel) parentModel(TranslateItemViewModel.this)).observableExplainList.indexOf(TranslateItemViewModel.this);
            TranslateViewModel viewModel = (TranslateViewModel)parentModelForClick(TranslateItemViewModel.this);
            viewModel.setExplainPosition(position);
        }
    });


    public TranslateItemViewModel(@NonNull TranslateViewModel viewModel, String  word) {
        super(viewModel);
        this.setWord(word);
    }
    /**
     * Being final, the call from the constructor cannot reach a subclass override; it updates both
     * the plain field and the observable one.
     */
    public final void setWord(String word){
        this.word = word;
        explanationField.set(word);
    }

    /**
     * Both helpers return the same viewModel field. The constructor accepts only a
     * TranslateViewModel, which is what the casts in clickCommand expect.
     */
    public static  BaseViewModel parentModel(TranslateItemViewModel parameter){
        return parameter.viewModel;
    }

    public static  BaseViewModel parentModelForClick(TranslateItemViewModel parameter){
        return parameter.viewModel;
    }
}
