/*
 * Shows a bottom-sheet dialog for reading a chat message aloud and displaying its score. The
 * message travels as a Parcelable argument, is read back in onCreate and is handed to the view
 * model in initData. The view model's events drive the UI: recording start and stop show and hide
 * the pulsing loading indicator, and a scoring result sets the progress value and label.
 */
package en.ai.spokenenglishtalk.ui.dialog.readAfter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import en.ai.libcoremodel.base.BaseBottomDialogFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.IseResult;
import en.ai.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ReadAfterDialogBinding;

/**
 * @ Description:跟读
 */
public class ReadAfterDialog extends BaseBottomDialogFragment<ReadAfterDialogBinding, ReadAfterDialogViewModel> {


    public String extraParam;
    public ChatMessage chatMessage;

    /**
     * Stores the message under the "chatMessage" key that onCreate reads, so it survives the
     * fragment being recreated. Only that key is set here, so extraParam stays null for fragments
     * built through this method.
     */
    public static ReadAfterDialog newInstance(ChatMessage message) {
        ReadAfterDialog fragment = new ReadAfterDialog();
        Bundle args = new Bundle();
        args.putParcelable("chatMessage", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.read_after_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReadAfterDialogViewModel initViewModel() {
        // The view model comes from the shared factory built with the application context and is
        // scoped to this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ReadAfterDialogViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, so both fields stay null.
        if (getArguments() != null) {
            chatMessage = getArguments().getParcelable("chatMessage");
            extraParam = getArguments().getString("param2");
        }
        // The style is set in onCreate because a DialogFragment applies it when it builds its
        // dialog, which happens after onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogStyles);
    }

    @Override
    public void initData(){
        super.initData();
        // If there is no message, the view model gets no data and nothing is passed for reading.
        if (chatMessage != null) {
            viewModel.setMessageData(chatMessage);
        }
    }


    @Override
    public void initView() {
        super.initView();
        binding.loadingView.setIndicator(new LineScalePulseOutRapidIndicator());
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.startRecordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.loadingView.show();
            }
        });
        viewModel.uc.stopRecordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                binding.loadingView.hide();
            }
        });
        viewModel.uc.iseResultEvent.observe(this, new Observer<IseResult>() {
            @Override
            public void onChanged(@Nullable IseResult iseResult) {

                // Each getter in this chain is dereferenced without a null check, down to the
                // chapter that holds the total score.
                IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean read_chapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
                if (read_chapter.getTotal_score()!=null){
                    // The score arrives as a decimal string and is truncated, so "87.6" sets the
                    // progress to 87 and the label to "87".
                    binding.scoreProgress.setProgress((int)Double.parseDouble(read_chapter.getTotal_score()));
                    binding.scoreProgress.setLabelText(String.valueOf(((int)Double.parseDouble(read_chapter.getTotal_score()))));
                    binding.scoreProgress.setLabelTextColor(Utils.getApp().getColor(R.color.color_338));
                }
            }
        });
    }

    @Override
    public void onDebouncingClick(@androidx.annotation.NonNull View v) {

    }


}
