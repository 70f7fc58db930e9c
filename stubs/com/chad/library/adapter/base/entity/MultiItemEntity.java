// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served): an item that says
// which row type (and so which layout) it is shown with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
