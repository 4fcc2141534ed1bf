package en.ai.spokenenglishtalk.ui.activity.vip;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.Good;
import en.ai.libcoremodel.entity.UserBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.web.WebActivity;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import java.text.SimpleDateFormat;
import java.util.List;

import command.BindingCommand;
import command.Action;
import command.ValueCallback;

import utils.DateUtils;

import service.ServiceLauncher;

import vipitem.VipItemViewModel;

public class VipViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Membership purchase screen state. onCreate subscribes to user updates and then starts three
     * independent requests: the user profile, which fills the avatar area and the membership hint;
     * the goods, which fill observableList and select the first item; and the agreement text,
     * which registerClick later shows. Tapping an item calls setPosition, which moves the single
     * selection and records it in mPosition. createOrderClick creates an order for the selected
     * good, then requests WeChat payment parameters and hands them to ServiceLauncher, keeping one
     * loading dialog open across both calls.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> avatar = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_defaut_avatar));
    public ObservableField<String> mobile = new ObservableField<>("188****1234");
    public ObservableField<String> vipHint = new ObservableField<>("开通会员，享受更多尊贵特权");
    public ObservableList<VipItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<VipItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_vip);
    });

    /**
     * Agreement text received from getAgreementData. It stays null until that request succeeds, so
     * an early tap on registerClick passes null to WebActivity.
     */
    private String vipAgreementData;

    private String privacyData;
    /**
     * Index of the selected good in observableList; -1 means nothing is selected yet and blocks
     * createOrder.
     */
    private int mPosition = -1;
    public BindingCommand<Void> createOrderClick;
    public BindingCommand registerClick;
    public BindingCommand privacyClick;


    public VipViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        createOrderClick = new BindingCommand<Void>(() -> {
            createOrder();
        });

        registerClick = new BindingCommand(new Action() {
            @Override
            public void call() {
                WebActivity.launch(Utils.getApp().getString(R.string.vip_agreement_hint), vipAgreementData);
            }
        });

        privacyClick = new BindingCommand(new Action() {
            @Override
            public void call() {
                // The path is appended straight to the server_url resource, so that resource has
                // to end with "/".
                WebActivity.launch(Utils.getApp().getString(R.string.privacy),
                        Utils.getApp().getString(R.string.server_url) + "api/admin/base/open/html?key=privacytaiyu");
            }
        });
    }


    /**
     * Does nothing until goods are loaded and one is selected. The dialog shown here is closed by
     * this error handler, or by payWx once the second request finishes, so it stays up while both
     * requests run.
     */
    private void createOrder() {
        if (!observableList.isEmpty() && mPosition != -1) {

            VipItemViewModel itemViewModel = observableList.get(mPosition);
            String id = itemViewModel.getGoodId();
            showDialog();
            addSubscribe(HttpWrapper.createGoodOrder(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(orderNumber -> payWx(orderNumber.getOrderId()), throwable -> {
                        dismissDialog();
                        toast(throwable.getMessage());
                        LogUtils.e(throwable.getMessage());
                    }));
        }
    }

    /**
     * A failure only shows a toast; vipAgreementData then stays null.
     */
    private void getAgreementData() {
        addSubscribe(HttpWrapper.getCommParam("vipAgreement").observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LogUtils.i(s);
                    vipAgreementData = s;
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void getData() {
        showDialog();
        addSubscribe(HttpWrapper.getGoods().observeOn(AndroidSchedulers.mainThread())
                .subscribe(goods -> {
                    dismissDialog();
                    setGoods(goods);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                    LogUtils.e(throwable.getMessage());
                }));
    }

    /**
     * The profile is broadcast to other Messenger listeners and saved through SystemStateJudge
     * before this screen updates its own fields.
     */
    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    Messenger.getDefault().send(userBean);
                    SystemStateJudge.setUser(userBean);
                    setUserStatus(userBean);
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }


    private void payWx(String orderId) {
        addSubscribe(HttpWrapper.payWx(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wxPayResponse -> {
                    dismissDialog();
                    ServiceLauncher.launchWxPay(wxPayResponse);
                    LogUtils.i(wxPayResponse);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                    LogUtils.e(throwable.getMessage());
                }));
    }


    /**
     * Items are appended without clearing, and the first good is then selected by default so that
     * createOrder has an item to use.
     */
    private void setGoods(List<Good> goods) {
        for (Good good : goods) {
            observableList.add(new VipItemViewModel(this, good));
        }
        setPosition(0);
    }

    /**
     * When the user has no vip object, neither the hint nor the mobile field changes. A non-member
     * gets the vip_hint string; a member gets the expiry time reformatted as year-month-day,
     * followed by a suffix.
     */
    private void setUserStatus(UserBean userBean) {
        if (null != userBean.getVip()) {
            UserBean.VipBean vipBean = userBean.getVip();
            if (!vipBean.isIsVip()) {
                vipHint.set(Utils.getApp().getString(R.string.vip_hint));

            } else {
                SimpleDateFormat format = DateUtils.getDateFormat("yyyy-MM-dd");
                DateUtils.parseDate(vipBean.getExpireTime());
                String a = DateUtils.formatDate(DateUtils.parseDate(vipBean.getExpireTime()), format);
                vipHint.set(a + "到期");
            }
            mobile.set(userBean.getInfo().getNickName());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the header in sync when a UserBean is published elsewhere through Messenger, for
        // example after a payment refreshes the user.
        Messenger.getDefault().register(this, UserBean.class, new ValueCallback<UserBean>() {
            @Override
            public void call(UserBean userBean) {
                setUserStatus(userBean);
            }
        });
        getUserInfo();
        getData();
        getAgreementData();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        if (position != mPosition) {
            //选中当前位置的Item
            VipItemViewModel itemViewModel = observableList.get(position);
            itemViewModel.selectIcon.set(Utils.getApp().getDrawable(R.drawable.ic_select));
            itemViewModel.isSelected.set(true);
            //让其他item关闭选中
            for (VipItemViewModel item : observableList) {
                if (item != itemViewModel) {
                    item.selectIcon.set(Utils.getApp().getDrawable(R.drawable.ic_unselect));
                    item.isSelected.set(false);
                }
            }
            mPosition = position;
        }
    }
}
