// Stand-in for Fragmentation's ExtraTransaction (me.yokeyword.fragmentation, not served by any registry):
// a start that can carry its own fragment tag.
package me.yokeyword.fragmentation;

/**
 * Only setTag, start and startForResult exist here; Fragmentation's ExtraTransaction also offers
 * custom animations, shared elements and more.
 */
public abstract class ExtraTransaction {
    public abstract ExtraTransaction setTag(String tag);

    public abstract void start(ISupportFragment toFragment);

    public abstract void startForResult(ISupportFragment toFragment, int requestCode);

    static final class Impl extends ExtraTransaction {
        private final TransactionDelegate.Host mHost;
        private String mTag;

        Impl(TransactionDelegate.Host host) {
            mHost = host;
        }

        @Override
        public ExtraTransaction setTag(String tag) {
            mTag = tag;
            return this;
        }

        @Override
        public void start(ISupportFragment toFragment) {
            TransactionDelegate.start(mHost, toFragment, ISupportFragment.STANDARD, null, mTag);
        }

        @Override
        public void startForResult(ISupportFragment toFragment, int requestCode) {
            TransactionDelegate.start(mHost, toFragment, ISupportFragment.STANDARD, requestCode, mTag);
        }
    }
}
