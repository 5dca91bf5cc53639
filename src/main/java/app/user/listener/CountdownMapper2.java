package app.user.listener;

import io.reactivex.functions.Function;

/**
 * Maps each countdown tick to the seconds left.
 */
public final class CountdownMapper2 implements Function {
   public static final CountdownMapper2 INSTANCE = new CountdownMapper2();

   // turns elapsed seconds into the seconds left of the 60 second countdown
   @Override
   public final Object apply(Object o) {
      Long elapsed = (Long)o;
      // For example, 0 elapsed gives 60 and 60 elapsed gives 0.
      return 60L - elapsed;
   }
}
