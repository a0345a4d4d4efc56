// Stand-in for the support library's long sparse array.
package o;

import android.util.LongSparseArray;

public final class e_2<E> extends LongSparseArray<E> {
}
