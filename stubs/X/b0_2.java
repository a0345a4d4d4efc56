// Stand-in for the support library's animation operation.
package X;

public final class b0_2 {
}
