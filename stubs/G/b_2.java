// Stand-in for the support library's cancel listener.
package G;

public interface b_2 {
    void m();
}
