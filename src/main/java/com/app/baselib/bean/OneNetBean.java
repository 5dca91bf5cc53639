/*
 * Wraps a single list of WorkerChoice entries.
 */
package com.app.baselib.bean;

import java.util.List;

public class OneNetBean {

    public List<WorkerChoice> list;
}
