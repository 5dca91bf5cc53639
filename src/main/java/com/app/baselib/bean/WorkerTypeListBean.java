/*
 * Serializable wrapper holding a list of WorkType categories.
 */
package com.app.baselib.bean;

import java.io.Serializable;
import java.util.List;

public class WorkerTypeListBean implements Serializable {
    public List<WorkType> list;

}
