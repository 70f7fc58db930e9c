/*
 * Stand-in for klinelib's adapter base class (com.icechao.klinelib.base), which no registry
 * serves. It holds the bars (oldest first) that the chart draws; the app's adapter
 * (CustomKLineChartAdapter) extends it for its own bar type. Every change is told to the chart.
 */
package com.icechao.klinelib.base;

import android.os.Handler;
import android.os.Looper;

import com.icechao.klinelib.entity.IKLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class BaseKLineChartAdapter<T extends IKLine> {

    /** What the chart listens to. */
    interface DataObserver {
        void onDataWillChange();

        void onDataChanged(int addedAtHead, boolean resetShowPosition, boolean resetSelection);
    }

    private final List<T> klineData = new ArrayList<>();
    private final List<DataObserver> observers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The bars, oldest first (read-only). */
    public List<T> getDataSource() {
        return Collections.unmodifiableList(klineData);
    }

    public int getCount() {
        return klineData.size();
    }

    public T getItem(int position) {
        return klineData.get(position);
    }

    public Date getDate(int position) {
        return new Date(klineData.get(position).getDate());
    }

    /**
     * Replaces all bars with a copy of data. resetShowPosition scrolls back to the newest bar,
     * resetSelection drops the bar the user selected.
     */
    public void resetData(List<? extends T> data, boolean resetShowPosition, boolean resetSelection) {
        List<T> copy = data == null ? new ArrayList<>() : new ArrayList<>(data);
        onMain(() -> {
            klineData.clear();
            klineData.addAll(copy);
            for (DataObserver o : new ArrayList<>(observers)) o.onDataChanged(0, resetShowPosition, resetSelection);
        });
    }

    /** Puts a copy of older bars (oldest first) before the ones held; the view stays where it is. */
    public void addHead(List<? extends T> data) {
        if (data == null || data.isEmpty()) return;
        List<T> copy = new ArrayList<>(data);
        onMain(() -> {
            klineData.addAll(0, copy);
            for (DataObserver o : new ArrayList<>(observers)) o.onDataChanged(copy.size(), false, false);
        });
    }

    /** Tells the chart that the data is about to change: it drops its selection and stops scrolling. */
    public void notifyDataWillChanged() {
        onMain(() -> {
            for (DataObserver o : new ArrayList<>(observers)) o.onDataWillChange();
        });
    }

    void registerObserver(DataObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    void unregisterObserver(DataObserver observer) {
        observers.remove(observer);
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }
}
