/*
 * Backs the user center screen. It loads the user's profile, turns the nickname and VIP record
 * into display strings, builds a month-and-day label and picks the current conversation persona.
 * onCreate registers two Messenger listeners and then runs the three loaders. One listener redraws
 * the status whenever a UserBean is posted; the other refetches after a successful WeiXin event of
 * type 3. The BindingCommand fields answer taps from the layout, and most of them open another
 * activity. refreshCommand raises isFreshEnable, and getUserInfo lowers it whether the fetch
 * succeeds or fails.
 */
package en.ai.spokenenglishtalk.ui.fragment.center;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import en.ai.libcoremodel.base.BaseDialogFragment;
import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.entity.WeiXin;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.entity.UserBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.databinding.InviteCodeBindDialogBinding;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.role.RoleActivity;
import en.ai.spokenenglishtalk.ui.activity.set.SettingActivity;
import en.ai.spokenenglishtalk.ui.activity.share.ShareActivity;
import en.ai.spokenenglishtalk.ui.activity.vip.VipActivity;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordBookActivity;
import en.ai.spokenenglishtalk.ui.dialog.invite_code.InviteCodeBindDialog;
import en.ai.spokenenglishtalk.ui.dialog.invite_code.InviteCodeBindViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import utils.DateUtils;

import voice.persona.PersonProvider;

import service.ServiceLauncher;

public class CenterViewModel extends BaseViewModel<DataRepository> {
    /**
     * True while a pull-to-refresh fetch is in flight; getUserInfo sets it back to false in both
     * outcomes.
     */
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    public ObservableField<String> mobile = new ObservableField<>("");
    /**
     * These defaults match the non-VIP branch of setUserStatus, so they stay on screen until a VIP
     * record arrives.
     */
    public ObservableField<String> vipHint = new ObservableField<>(("开通PRO会员"));
    public ObservableField<String> vipTime = new ObservableField<>(("立即开通"));
    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<LanguagePerson> languagePersonField = new ObservableField<>();
    public ObservableField<Boolean> isVip = new ObservableField<>();
    /**
     * Holds the same persona as languagePersonField, for commands that pass it on directly. It
     * stays null if initLanguageData finds no match.
     */
    public LanguagePerson mLanguagePerson;


    public CenterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand<Void> vipClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            ActivityUtils.startActivity((VipActivity.class));
        }
    });

    public BindingCommand<Void> setClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            ActivityUtils.startActivity((SettingActivity.class));
        }
    });

    public BindingCommand<Void> wordBookClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            ActivityUtils.startActivity((WordBookActivity.class));
        }
    });

    public BindingCommand<Void> serviceClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ServiceLauncher.openCustomerService();
        }
    });

    public BindingCommand<Void> freeTalkClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Passes whatever initLanguageData chose, which is null when no persona matched the
            // stored language.
            ChatActivity.startWithPerson(mLanguagePerson);
        }
    });

    public BindingCommand<Void> changePersonClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity((RoleActivity.class));
        }
    });

    public BindingCommand<Void> inviteClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Reads the invite code from the user that SystemStateJudge holds, which getUserInfo
            // replaces after each successful fetch.
            ServiceLauncher.shareInviteCode(SystemStateJudge.getUser().getInfo().getInviteCode());
        }
    });

    public BindingCommand<Void> shareClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            ActivityUtils.startActivity((ShareActivity.class));
        }
    });


    public BindingCommand<Void> inviteCodeClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            showInviteCodeDialog();
        }
    });

    private void showInviteCodeDialog() {
        BaseDialogFragment<InviteCodeBindDialogBinding, InviteCodeBindViewModel> inviteCodeBindDialog = new InviteCodeBindDialog();
        // A new dialog is built on every tap and initialised with the activity that is on top at
        // that moment before it is shown.
        inviteCodeBindDialog.init(ActivityUtils.getTopActivity());
        inviteCodeBindDialog.show();
    }

    public BindingCommand<Void> refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            isFreshEnable.set(true);
            getUserInfo();
        }
    });


    @Override
    public void onCreate() {
        super.onCreate();
        // Any UserBean posted on the bus, for example by HomeViewModel after its own fetch,
        // updates this screen without another request.
        Messenger.getDefault().register(this, UserBean.class, userBean -> setUserStatus(userBean));
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            // Only a successful event of type 3 triggers a refetch; other types and failures are
            // ignored.
            if (weiXin.getType() == 3 && weiXin.isOk()) {
                getUserInfo();
            }
        });
        // getUserInfo is asynchronous, so the date label and the persona are set before the
        // profile arrives.
        getUserInfo();
        initDate();
        initLanguageData();

    }

    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    // The user is cached globally before the fields are updated, so later readers
                    // such as inviteClick see the new data.
                    SystemStateJudge.setUser(userBean);
                    setUserStatus(userBean);
                    isFreshEnable.set(false);
                }, throwable -> {
                    isFreshEnable.set(false);
                    // On failure the error is only logged, and the previous nickname and VIP
                    // strings stay on screen.
                    LogUtils.e(throwable.getMessage());

                }));
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        int dayInMonth = calendar.get(Calendar.DAY_OF_MONTH);
        String monthStr = String.format(Locale.US, "%tB", date);
        String.format(Locale.US, "%tA", date);
        // %tB with Locale.US gives the full English month name, so the fifth day of March is shown
        // as "March’5".
        this.monthStr.set(monthStr + "’" + dayInMonth);
    }

    private void initLanguageData() {
        List<LanguagePerson> languagePersons = PersonProvider.getLanguagePersons();
        // An empty stored voice falls back to "en".
        String voiceAbbr = !TextUtils.isEmpty(SystemStateJudge.getVoicePerson()) ? SystemStateJudge.getVoicePerson() : "en";
        for (int j = 0; j < languagePersons.size(); j++) {
            // The loop does not stop at a match, so if several personas share the abbreviation the
            // last one wins. With no match, both fields keep their previous values.
            if (languagePersons.get(j).getLanguageAbbreviation().equals(voiceAbbr)) {
                mLanguagePerson = languagePersons.get(j);
                languagePersonField.set(languagePersons.get(j));
            }
        }

    }

    private void setUserStatus(UserBean userBean) {
        mobile.set(userBean.getInfo().getNickName());
        // A null VIP record leaves vipHint and vipTime unchanged.
        if (userBean.getVip() != null) {
            UserBean.VipBean vipBean = userBean.getVip();
            if (!vipBean.isIsVip()) {
                vipHint.set(("开通PRO会员"));
                vipTime.set(("立即开通"));
            } else {
                SimpleDateFormat fmt = DateUtils.getFormat("yyyy-MM-dd");
                DateUtils.parse(vipBean.getExpireTime());
                // The expiry time is parsed and reformatted to the yyyy-MM-dd pattern, which drops
                // any time of day.
                String result = DateUtils.format(DateUtils.parse(vipBean.getExpireTime()), fmt);
                // The type code picks the label. 0 is a same-day plan, 1 a monthly or seasonal
                // plan and 2 a yearly plan. Any other value, negative ones included, is shown as a
                // permanent plan. Every label appends the formatted expiry date.
                switch (vipBean.getType()) {
                    case 0:
                        vipTime.set(("当天会员 | " + result + "到期"));
                        break;
                    case 1:
                        vipTime.set(("月季会员 | " + result + "到期"));

                        break;
                    case 2:
                        vipTime.set(("年度会员 | " + result + "到期"));

                        break;
                    default:
                        vipTime.set(("永久会员 | " + result + "到期"));

                        break;
                }
                vipHint.set(("欢迎您，"));
            }
        }

    }
}
