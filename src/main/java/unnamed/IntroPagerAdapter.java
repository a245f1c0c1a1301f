/*
 * Supplies the four pages of an intro pager, each an IntroPageFragment whose arguments carry a
 * title string from resources, an empty conclusion and the page position. The nested position
 * checks pick the text: 0, 1 and 2 map to the first three intro texts, and every other position to
 * the fourth.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradenix.billtobox.R;

public final class IntroPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public IntroPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at four, so the pager only asks getItem for positions 0 to 3.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    Fragment fragment = new IntroPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", context.getResources().getString(R.string.intro_text_4));
                    // Every page gets an empty conclusion; only the title text differs between
                    // them.
                    bundle.putString("conclusion", "");
                    bundle.putInt("position", position);
                    fragment.setArguments(bundle);
                    return fragment;
                }
                Fragment fragment = new IntroPageFragment();
                Bundle bundle = new Bundle();
                String text = context.getResources().getString(R.string.intro_text_3);
                // The third page's text has its {x} placeholder replaced, case-sensitively, with
                // the value PlaceholderValues supplies for this context.
                bundle.putString("title", StringsKt.replace(text, "{x}", PlaceholderValues.INSTANCE.get(context), false));
                bundle.putString("conclusion", "");
                bundle.putInt("position", position);
                fragment.setArguments(bundle);
                return fragment;
            }
            Fragment fragment = new IntroPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", context.getResources().getString(R.string.intro_text_2));
            bundle.putString("conclusion", "");
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }
        Fragment fragment = new IntroPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", context.getResources().getString(R.string.intro_text_1_1));
        bundle.putString("conclusion", "");
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
