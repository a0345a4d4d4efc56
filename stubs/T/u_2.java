// Stand-in for a node of the emoji metadata repository's codepoint trie.
package T;

import android.util.SparseArray;

public final class u_2 {
    private final SparseArray<u_2> children;
    /** The emoji whose last codepoint leads here, if any. */
    public y_2 emoji;

    public u_2(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public u_2 get(int codepoint) {
        return children.get(codepoint);
    }

    /** Walks, and makes where missing, one child per codepoint from start to end of emoji. */
    public void a(y_2 emoji, int start, int end) {
        int codepoint = emoji.codepoint(start);
        u_2 child = get(codepoint);
        if (child == null) {
            child = new u_2(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(emoji, start + 1, end);
        } else {
            child.emoji = emoji;
        }
    }
}
