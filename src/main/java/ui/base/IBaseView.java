package ui.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Base of the views a presenter drives; an RxFragment or RxAppCompatActivity already provides
 * bindToLifecycle.
 */
public interface IBaseView {

    <T> LifecycleTransformer<T> bindToLifecycle();
}
