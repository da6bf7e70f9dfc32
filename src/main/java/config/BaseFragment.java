/*
 * Caches the host activity in `self` when the fragment is created, and holds an optional
 * TitleChanged listener that subclasses can notify. The fragment owns no title or image state
 * itself; imageChanged is only a callback type keyed by an int index.
 */
package config;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment{
	protected static final String TAG = "BaseFragment";
	protected Activity self;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// `self` is read from getActivity() before the superclass call, so subclasses can use it
		// from their own onCreate onward.
		self = getActivity();
		super.onCreate(savedInstanceState);
	};

	/**
	 * Notify a listener that the title text changed through calling this
	 * interface.
	 * 
	 * */
	public interface TitleChanged {
		public void onTitleChanged(String title);
	};
	
	public interface imageChanged{
		public void imageChangedCart(int index);
	}
	protected TitleChanged onTitleChanged;

	public TitleChanged getOnTitleChanged() {
		return onTitleChanged;
	}

	public void setOnTitleChanged(TitleChanged onTitleChanged) {
		this.onTitleChanged = onTitleChanged;
	}

}
