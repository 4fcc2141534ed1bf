/*
 * Binds each LanguagePerson to one role_item row for a list, putting the person's name and
 * language into two text views and the person's photo and country flag, both drawable resource
 * IDs, into two image views in one chained call.
 */
package en.ai.spokenenglishtalk.ui.activity.role;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.spokenenglishtalk.R;

public class PhaseLanguageAdapter extends BaseQuickAdapter<LanguagePerson, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LanguagePerson languagePerson) {
            baseViewHolder.setText(R.id.nameEnTv,languagePerson.getPersonName())
                .setImageResource(R.id.userPhotoImg,languagePerson.getPersonImg())
                .setText(R.id.titlePhaseTv,languagePerson.getLanguage())
                .setImageResource(R.id.nationFlagImg,languagePerson.getCountryImg());
    }

    public PhaseLanguageAdapter() {
        // Every row uses role_item, so the four view IDs set in convert must exist in that layout.
        super(R.layout.role_item);
    }
}
