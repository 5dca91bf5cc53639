/*
 * Click listener that makes one WorkerYear the only selected entry in the adapter's years, then
 * redraws the list.
 */
package app.order.adapter;

import android.view.View;

import com.app.baselib.bean.WorkerYear;

import java.util.Iterator;

public final class WorkerYearSelectListener implements View.OnClickListener {
    public final WorkerYearAdapter adapter;
    public final WorkerYear year;

    public WorkerYearSelectListener(WorkerYearAdapter workerYearAdapter,
                             WorkerYear workerYear) {
        this.adapter = workerYearAdapter;
        this.year = workerYear;
    }

    @Override
    public final void onClick(View view) {
        WorkerYearAdapter adapter=this.adapter;
        WorkerYear item= this.year;
        // Clears every year's flag first so exactly one stays selected, and choosing a second year
        // drops the first.
        Iterator<WorkerYear> iterator = adapter.years.iterator();
        while (iterator.hasNext()){
            iterator.next().isSelect = false;
        }
        item.isSelect = true;
        // A full redraw lets every row rebind from the changed flags.
        adapter.notifyDataSetChanged();
    }
}
