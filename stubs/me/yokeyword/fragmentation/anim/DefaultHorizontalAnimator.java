// Stand-in for Fragmentation's DefaultHorizontalAnimator (not served by any registry). The library's own
// slide resources are not available, so it uses the open/close animators that androidx.fragment ships.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(androidx.fragment.R.animator.fragment_open_enter,
                androidx.fragment.R.animator.fragment_open_exit,
                androidx.fragment.R.animator.fragment_close_enter,
                androidx.fragment.R.animator.fragment_close_exit);
    }
}
