/*
 * Declares the binding type for the phonetic screen. It holds the back ImageView, the
 * MagicIndicator and the RecyclerView taken from the layout, along with the bindable
 * PhoneticViewModel. A subclass supplies these views and the binding logic.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.ai.spokenenglishtalk.ui.activity.phonetic.PhoneticViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPhoneticBinding extends ViewDataBinding {
	// Variables
	@Bindable
	public PhoneticViewModel mViewModel;

	@NonNull
	public final ImageView backButton;
	
	@NonNull
	public final MagicIndicator magicIndicator;
	
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * localFieldCount is passed to ViewDataBinding as the number of observable registrations that
	 * the subclass will use.
	 */
	public ActivityPhoneticBinding(Object bindingComponent, View root, int localFieldCount,
							  ImageView backButton, MagicIndicator magicIndicator, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.backButton = backButton;
		this.magicIndicator = magicIndicator;
		this.recyclerView = recyclerView;
	}
}
