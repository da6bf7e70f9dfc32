/*
 * Base for the app's fragments: it caches the host activity in self when created and holds an
 * optional TitleChanged callback that subclasses can call to report a new title.
 */
package fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class BaseFragment extends Fragment {

	protected static final String TAG = "BaseFragment";
	protected Activity self;
	protected TitleChanged onTitleChanged;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// onCreate runs after the fragment is attached, so getActivity returns the host activity
		// here.
		self = getActivity();
		super.onCreate(savedInstanceState);
	}

	public interface TitleChanged {
		void onTitleChanged(String title);
	}

	public TitleChanged getOnTitleChanged() {
		return onTitleChanged;
	}

	public void setOnTitleChanged(TitleChanged onTitleChanged) {
		this.onTitleChanged = onTitleChanged;
	}
}
