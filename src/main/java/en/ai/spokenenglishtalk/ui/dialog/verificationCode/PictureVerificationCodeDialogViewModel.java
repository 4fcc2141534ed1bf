/*
 * Loads an image captcha, checks the user's answer locally and submits it together with the phone
 * number and captcha id. Both onCreate and getData fetch an image. The response object is kept in
 * mVerificationImageBean so that its captcha id matches the picture on screen. The confirm button
 * and the keyboard's done action both run getVerificationCode. That method needs a typed answer of
 * at least four characters and a loaded captcha before it calls the server. On success the answer
 * goes out on uc.codeEvent for the dialog to consume.
 */
package en.ai.spokenenglishtalk.ui.dialog.verificationCode;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.VerificationImageBean;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 图形验证码Dialog
 */

public class PictureVerificationCodeDialogViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Drawable> verificationCodePicture = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();

    // 验证码实体
    private VerificationImageBean mVerificationImageBean;
    /**
     * Set only by getData and read when the answer is submitted.
     */
    private String mMobile;

    public BindingCommand<Void> confirmClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            getVerificationCode();
        }
    });

    public BindingCommand<Integer> sendKeyBoardActionClick = new BindingCommand<>(integer -> {
        // Other editor actions are ignored; only done submits.
        if (integer == EditorInfo.IME_ACTION_DONE) {
            getVerificationCode();
        }
    });

    // 关闭对话框事件
    public BindingCommand<Void> closeClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Closes the dialog through the base class's dialog fragment event.
            getUc().getDialogFragmentEvent().call();
        }
    });

    // 刷新验证码
    public BindingCommand<Void> refreshClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            getImageData();
        }
    });

    private void getImageData() {
        // Results arrive on the main thread, where the bound image field is set. A failed fetch is
        // swallowed and leaves the previous image and bean in place.
        addSubscribe(HttpWrapper.getLoginVerificationImage().observeOn(AndroidSchedulers.mainThread())
                .subscribe(verificationImageBean -> {
                    // The bean is replaced on every successful fetch, even one with no image data,
                    // so the stored captcha id always belongs to the latest response.
                    mVerificationImageBean = verificationImageBean;
                    if (verificationImageBean.getData() != null) {
                        // base64字符串,图片对应capId
                        String imageBase64 = verificationImageBean.getData();
                        // Drops everything up to and including the first comma. For example,
                        // "abc,XYZ" gives position 3 and keeps "XYZ". With no comma, indexOf
                        // returns -1 and substring(0) keeps the whole string.
                        int positon = imageBase64.indexOf(",");
                        imageBase64 = imageBase64.substring(positon + 1);
                        LogUtils.d(imageBase64);
                        // 转换成Drawable
                        Drawable drawable = ImageUtils.bytes2Drawable(EncodeUtils.base64Decode(imageBase64));
                        verificationCodePicture.set(drawable);
                    }
                }, throwable -> {

                }));
    }

    private void getVerificationCode() {
        // Rejects empty or short answers. For example, "12" fails while "1234" passes; longer
        // answers are not limited here.
        if (TextUtils.isEmpty(verificationCode.get()) || verificationCode.get().length() < 4) {
            toast("验证码错误");
            return;
        }
        // If no captcha has loaded yet, a fetch is started and nothing is submitted. The user must
        // confirm again once the image appears.
        if (mVerificationImageBean == null) {
            getImageData();
            return;
        }
        // The loading dialog is shown before the request and dismissed on both the success path
        // and the failure path.
        showDialog();
        addSubscribe(HttpWrapper.getVerificationCode(mMobile, mVerificationImageBean.getCaptchaId(), verificationCode.get()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissDialog();
                    // Reads the field again when the request succeeds, so it posts whatever text
                    // is in the box at that moment.
                    uc.codeEvent.setValue(verificationCode.get());
                }, throwable -> {
                    dismissDialog();
                    // Shows the throwable's message as a toast.
                    toast(throwable.getMessage());
                }));
    }

    public PictureVerificationCodeDialogViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void getData(String mobile) {
        mMobile = mobile;
        // Stores the number first so a later submit uses it, then loads a fresh image.
        getImageData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getImageData();
    }

    /**
     * Field initializers run before the constructor body, so uc exists regardless of where it is
     * declared in the class.
     */
    public VerificationUiEvents uc = new VerificationUiEvents();

    /**
     * Of these events, the dialog listens only to codeEvent.
     */
    public static class VerificationUiEvents {
        public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
        // 提示吐司
        public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
        // 刷新验证码
        public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
        // 验证码
        public SingleLiveEvent<String> codeEvent = new SingleLiveEvent<>();
    }

}
