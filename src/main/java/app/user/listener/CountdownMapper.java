/*
 * Maps each elapsed tick count to seconds left from 60: tick 0 gives 60, tick 59 gives 1.
 */
package app.user.listener;

import io.reactivex.functions.Function;

public final class CountdownMapper implements Function {

    public static final CountdownMapper INSTANCE = new CountdownMapper();

    @Override
    public final Object apply(Object value) {
        Long elapsed = (Long) value;
        return 60L - elapsed;
    }
}
