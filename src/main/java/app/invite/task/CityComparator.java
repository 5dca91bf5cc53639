/*
 * Orders City objects by the natural String order of their pinyin; INSTANCE is one shared,
 * stateless comparator.
 */
package app.invite.task;

import com.app.baselib.city_select.bean.City;

import java.util.Comparator;

public final class CityComparator implements Comparator {
  public static final CityComparator INSTANCE = new CityComparator();

  @Override
  public final int compare(Object p1, Object p2) {
    City f = (City) p1;
    City y = (City) p2;
    return f.getPinyin().compareTo(y.getPinyin());
  }
}
