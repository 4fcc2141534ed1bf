/*
 * Shows language persons in a carousel that scales items and slides on fling, and opens a chat
 * with whichever person sits at the carousel's current position once the view model fires its
 * event. initView builds the persons list, and both scrollToSelectedLanguage and startChat index
 * into it, so carousel positions match list positions. The voice-person abbreviation saved in
 * SystemStateJudge picks the starting item. The chosen person's abbreviation is written back
 * before ChatActivity opens and this screen finishes.
 */
package en.ai.spokenenglishtalk.ui.activity.role;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import voice.persona.PersonProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.libcoremodel.view.discreteScrollView.transform.ScaleItemTransformer;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityRoleBinding;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;

import java.util.List;
import java.util.stream.Collectors;

public class RoleActivity extends BaseActivity<ActivityRoleBinding, RoleViewModel> {

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    public List<LanguagePerson> persons;

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbarLayout.toolbar)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        // the last person of the list is left out
        persons = PersonProvider.getLanguagePersons().stream().limit(PersonProvider.getLanguagePersons().size() - 1).collect(Collectors.toList());

        BaseQuickAdapter<LanguagePerson, BaseViewHolder> languageAdapter = new PhaseLanguageAdapter();
        languageAdapter.setList(persons);
        binding.roleList.setAdapter(languageAdapter);
        binding.roleList.setSlideOnFling(true);
        // Side items are shrunk to at least 80 percent of full size, which sets off the centred
        // one.
        binding.roleList.setItemTransformer(new ScaleItemTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        // The scroll is posted to run 10 ms later on the UI thread, not inside initView, so it
        // starts after the adapter has been attached and initView has returned.
        ThreadUtils.runOnUiThreadDelayed(this::scrollToSelectedLanguage, 10);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each signal from RoleViewModel's event calls startChat; the Void value carries nothing.
        viewModel.uc.event.observe(this, this::startChat);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoleViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RoleViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role;
    }


    private void scrollToSelectedLanguage() {
        // TextUtils.isEmpty is true for null as well as "", so a missing saved value falls back to
        // "en".
        String personLanguage = !TextUtils.isEmpty(SystemStateJudge.getVoicePerson()) ? SystemStateJudge.getVoicePerson() : "en";
        // Each index whose abbreviation matches starts a smooth scroll; when none match, the
        // carousel keeps its first item.
        for (int i = 0; i < persons.size(); i++) {
            if (persons.get(i).getLanguageAbbreviation().equals(personLanguage)) {
                binding.roleList.smoothScrollToPosition(i);
            }
        }
    }
    private void startChat(Void unused) {
        // getCurrentItem indexes persons directly, because the adapter was given this same list.
        int languagePhase = binding.roleList.getCurrentItem();
        LanguagePerson person = persons.get(languagePhase);
        // Saving the abbreviation first means the next visit to this screen starts on this person.
        SystemStateJudge.setVoicePerson(person.getLanguageAbbreviation());
        // Sends the "end_talk" token through the app's Messenger before the new chat is launched.
        Messenger.getDefault().send("end_talk");
        ChatActivity.startWithPerson(person);
        // Finishing removes the picker, so going back from the chat does not return here.
        finish();
    }
}
