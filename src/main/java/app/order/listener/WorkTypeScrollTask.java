/*
 * Runs after WorkerTypeChoiceObserver has filled the lists. When the activity's isSelectManager is
 * set, the task finds the first category whose title contains "现场管理". That category becomes the
 * search key and the selected left item, and the right list is scrolled to put that category's
 * position at the top.
 */
package app.order.listener;

import com.app.baselib.bean.WorkType;

import java.util.List;

/**
 * 延迟执行：选中“现场管理”类别并滚动右侧列表
 */
public class WorkTypeScrollTask implements Runnable {
    public final WorkerTypeChoiceObserver owner;
    public final List types;

    public WorkTypeScrollTask(WorkerTypeChoiceObserver owner, List types) {
        this.owner = owner;
        this.types = types;
    }

    @Override
    public void run() {
        //跳转指定类别定位
        if (owner.activity.isSelectManager) {
            for (int i = 0; i < types.size(); i++) {
                WorkType workType = (WorkType) types.get(i);
                if (workType.title.contains("现场管理")) {
                    owner.activity.searchKeyword = workType.id;
                    owner.activity.workTypeAdapter.selectedIndex = i;
                    owner.activity.workTypeAdapter.notifyDataSetChanged();
                    // hasLoaded is true only while scrollToPositionWithOffset runs, so anything
                    // that reacts to the scroll during that call sees it set.
                    owner.activity.hasLoaded = true;
                    // workTypeAdapter.workTypes was set by the observer to the same list as types,
                    // so index i refers to the same category in both.
                    owner.activity.subLayoutManager.scrollToPositionWithOffset(owner.activity.getRightPosition(owner.activity.workTypeAdapter.workTypes.get(i).id), 0);
                    owner.activity.hasLoaded = false;
                    break;
                }
            }
        }
    }
}
