// Stand-in for the support library's simple array map; a HashMap does its work.
package o;

import java.util.HashMap;

public final class k_2<K, V> extends HashMap<K, V> {
}
