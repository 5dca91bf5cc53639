package app.user.listener;

/**
 * Turns the tick count into seconds left, for example tick 15 gives 45.
 */
public final class CountdownMapper3 implements io.reactivex.functions.Function {
    public static final CountdownMapper3 INSTANCE = new CountdownMapper3();

    // Maps elapsed ticks to the seconds left of a 60-second countdown
    @Override
    public final Object apply(Object obj) {
        Long l = (Long) obj;
        return Long.valueOf(60L - l.longValue());
    }
}
