// Stand-in for the emoji metadata list, a flatbuffer table with its item tables in field 6.
package U;

import K.E_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class b_2 extends E_2 {
    /** Reads the root table of a finished flatbuffer. */
    public b_2(ByteBuffer buffer) {
        d = buffer.order(ByteOrder.LITTLE_ENDIAN);
        a = d.getInt(d.position()) + d.position();
    }

    public E_2 item(int index) {
        E_2 item = new E_2();
        int position = vector(6) + index * 4;
        item.a = position + d.getInt(position);
        item.d = d;
        return item;
    }
}
