// Stand-in for the support library's array map; a HashMap does its work.
package o;

import java.util.HashMap;

public final class b_2<K, V> extends HashMap<K, V> {
}
