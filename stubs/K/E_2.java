// Stand-in for one emoji metadata item, a flatbuffer table: id in field 4, codepoints in field 16.
package K;

import java.nio.ByteBuffer;

public class E_2 {
    /** The table's position in d. */
    public int a;
    public ByteBuffer d;

    /** The offset of field from the table's start, read from its vtable, or 0 when absent. */
    public int a(int field) {
        int vtable = a - d.getInt(a);
        return field < d.getShort(vtable) ? d.getShort(vtable + field) : 0;
    }

    /** The position of the first element of the vector in field; 0 when absent. */
    public int vector(int field) {
        int offset = a(field);
        if (offset == 0) {
            return 0;
        }
        offset += a;
        return offset + d.getInt(offset) + 4;
    }

    public int length(int field) {
        int vector = vector(field);
        return vector == 0 ? 0 : d.getInt(vector - 4);
    }
}
