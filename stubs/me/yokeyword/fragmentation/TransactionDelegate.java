// Stand-in for Fragmentation's transaction machinery (me.yokeyword.fragmentation, not served by any registry):
// a real fragment stack on androidx FragmentManager. A root takes the place of whatever its container
// shows, without a back-stack entry; every start adds the new fragment to the same container, hides the
// one below and records a back-stack entry named after the fragment's tag, so pop() and the back key
// reveal the fragment below again.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class TransactionDelegate {
    static final String ARG_CONTAINER = "fragmentation_arg_container";
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
    static final String ARG_RESULT_DATA = "fragmentation_arg_result_data";
    static final String ARG_RESULT_FROM = "fragmentation_arg_result_from";

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The stack a delegate works on: its fragment manager, the asking fragment (null for an activity). */
    interface Host {
        FragmentManager hostFragmentManager();

        Fragment hostFragment();

        FragmentActivity hostActivity();
    }

    private TransactionDelegate() {
    }

    static Bundle args(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    static int containerOf(Fragment fragment) {
        if (fragment.getId() != 0) {
            return fragment.getId();
        }
        Bundle args = fragment.getArguments();
        return args == null ? 0 : args.getInt(ARG_CONTAINER);
    }

    private static String tagOf(Fragment fragment, String tag) {
        return tag != null ? tag : fragment.getClass().getName();
    }

    /** The last added, not hidden fragment of the stack in containerId (0: any container). */
    static Fragment topFragment(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isRemoving() && !f.isHidden()
                    && (containerId == 0 || containerOf(f) == containerId)) {
                return f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getClass().getName().equals(fragmentClass.getName())) {
                return (T) f;
            }
        }
        return null;
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = (Fragment) to;
        args(f).putInt(ARG_CONTAINER, containerId);
        // The root gets no back-stack entry, whereas Fragmentation's loadRootFragment records one
        // by default; so here an empty back stack means only roots are left.
        fm.beginTransaction().replace(containerId, f, tagOf(f, null)).commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment f = (Fragment) tos[i];
            args(f).putInt(ARG_CONTAINER, containerId);
            ft.add(containerId, f, tagOf(f, null));
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows {@code show} and hides every other fragment of its container. */
    static void showHide(FragmentManager fm, ISupportFragment show) {
        Fragment showF = (Fragment) show;
        int container = containerOf(showF);
        FragmentTransaction ft = fm.beginTransaction().show(showF);
        for (Fragment f : fm.getFragments()) {
            if (f != showF && !f.isHidden() && containerOf(f) == container) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void start(Host host, ISupportFragment to, int launchMode, Integer requestCode, String tag) {
        FragmentManager fm = host.hostFragmentManager();
        Fragment from = host.hostFragment();
        if (from == null) {
            from = topFragment(fm, 0);
        }
        if (from == null) {
            throw new IllegalStateException("There is no fragment to start " + to.getClass().getName() + " from; load a root fragment first");
        }
        startInContainer(fm, from, containerOf(from), host.hostActivity(), to, launchMode, requestCode, tag);
    }

    private static void startInContainer(FragmentManager fm, Fragment from, int container, FragmentActivity activity,
                                         ISupportFragment to, int launchMode, Integer requestCode, String tag) {
        Fragment toF = (Fragment) to;
        Fragment top = topFragment(fm, container);
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == toF.getClass()) {
            deliverNewBundle((ISupportFragment) top, toF);
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK) {
            Fragment existing = (Fragment) find(fm, to.getClass());
            if (existing != null) {
                popTo(fm, existing);
                deliverNewBundle((ISupportFragment) existing, toF);
                return;
            }
        }
        Bundle args = args(toF);
        args.putInt(ARG_CONTAINER, container);
        if (requestCode != null && from != null) {
            args.putInt(ARG_REQUEST_CODE, requestCode);
            fm.putFragment(args, ARG_RESULT_FROM, from);
        }
        String name = tagOf(toF, tag);
        FragmentTransaction ft = fm.beginTransaction();
        FragmentAnimator animator = to.getSupportDelegate().resolveFragmentAnimator(activity);
        if (animator != null && !animator.isEmpty()) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        ft.add(container, toF, name);
        if (top != null) {
            ft.hide(top);
        }
        ft.addToBackStack(name);
        ft.commitAllowingStateLoss();
    }

    /** Pops every entry above {@code target}; a root target leaves only the root. */
    private static void popTo(FragmentManager fm, Fragment target) {
        int count = fm.getBackStackEntryCount();
        for (int i = count - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
            if (entry.getName() != null && entry.getName().equals(target.getTag())) {
                fm.popBackStack(entry.getId(), 0);
                return;
            }
        }
        if (count > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private static void deliverNewBundle(ISupportFragment existing, Fragment requested) {
        Bundle newBundle = requested instanceof ISupportFragment
                ? ((ISupportFragment) requested).getSupportDelegate().takeNewBundle() : null;
        final Bundle bundle = newBundle != null ? newBundle : requested.getArguments();
        MAIN.post(() -> existing.onNewBundle(bundle));
    }

    /** Starts {@code to} in place of the asking fragment, which leaves the stack. */
    static void startWithPop(Host host, ISupportFragment to) {
        FragmentManager fm = host.hostFragmentManager();
        Fragment from = host.hostFragment() != null ? host.hostFragment() : topFragment(fm, 0);
        if (from == null) {
            throw new IllegalStateException("There is no fragment to pop");
        }
        int container = containerOf(from);
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStackImmediate();
            startInContainer(fm, topFragment(fm, container), container, host.hostActivity(), to, ISupportFragment.STANDARD, null, null);
        } else {
            Fragment toF = (Fragment) to;
            args(toF).putInt(ARG_CONTAINER, container);
            fm.beginTransaction().remove(from).add(container, toF, tagOf(toF, null)).commitAllowingStateLoss();
        }
    }

    /** Replaces the asking fragment's container content with {@code to}. */
    static void replace(Host host, ISupportFragment to, boolean addToBackStack) {
        FragmentManager fm = host.hostFragmentManager();
        Fragment from = host.hostFragment() != null ? host.hostFragment() : topFragment(fm, 0);
        if (from == null) {
            throw new IllegalStateException("There is no fragment to replace");
        }
        int container = containerOf(from);
        Fragment toF = (Fragment) to;
        args(toF).putInt(ARG_CONTAINER, container);
        String name = tagOf(toF, null);
        FragmentTransaction ft = fm.beginTransaction().replace(container, toF, name);
        if (addToBackStack) {
            ft.addToBackStack(name);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Pops the top entry of the stack. A stack without entries holds only its root: popping the root of
     * an activity's stack closes the activity.
     */
    static void pop(Host host) {
        // When no entries are left, this closes the activity that owns the stack, whereas
        // Fragmentation's pop only pops the fragment back stack and leaves the activity open.
        FragmentManager fm = host.hostFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            FragmentActivity activity = host.hostActivity();
            if (activity != null && fm == activity.getSupportFragmentManager() && !activity.isFinishing()) {
                ActivityCompat.finishAfterTransition(activity);
            }
        }
    }

    /** Called when a fragment started for a result leaves its stack: hands the result to its starter. */
    static void deliverResult(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey(ARG_REQUEST_CODE)) {
            return;
        }
        final int requestCode = args.getInt(ARG_REQUEST_CODE);
        final int resultCode = args.getInt(ARG_RESULT_CODE, ISupportFragment.RESULT_CANCELED);
        final Bundle data = args.getBundle(ARG_RESULT_DATA);
        args.remove(ARG_REQUEST_CODE);
        Fragment from;
        try {
            from = fragment.getParentFragmentManager().getFragment(args, ARG_RESULT_FROM);
        } catch (IllegalStateException e) {
            return;
        }
        if (!(from instanceof ISupportFragment)) {
            return;
        }
        final Fragment target = from;
        MAIN.post(() -> {
            if (target.isAdded() && !target.isRemoving()) {
                ((ISupportFragment) target).onFragmentResult(requestCode, resultCode, data);
            }
        });
    }
}
