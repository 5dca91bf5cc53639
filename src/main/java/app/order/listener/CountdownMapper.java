/*
 * Stateless RxJava mapping, shared through a single instance, that turns an elapsed count into the
 * seconds left out of 60.
 */
package app.order.listener;

public final class CountdownMapper
  implements io.reactivex.functions.Function {
    public static final CountdownMapper instance = new CountdownMapper();

    // 将已过秒数换算为剩余的 60 秒倒计时
    @Override
    public final Object apply(Object obj) {
        Long count = (Long) obj;
        // An input of 0 gives 60, 45 gives 15, and 60 gives 0.
        return 60L - count;
    }
}
