// Stand-in for Fragmentation's FragmentAnimator (me.yokeyword.fragmentation, not served by any registry):
// the four animation/animator resources a fragment transaction uses. 0 means no animation.
package me.yokeyword.fragmentation.anim;

/**
 * Unlike Fragmentation's FragmentAnimator, this stub does not implement Parcelable.
 */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit) {
        this(enter, exit, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public FragmentAnimator copy() {
        return new FragmentAnimator(enter, exit, popEnter, popExit);
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }

    public boolean isEmpty() {
        return enter == 0 && exit == 0 && popEnter == 0 && popExit == 0;
    }
}
