// Stand-in for sqlite-framework's DBRefHolder (R8 name i5.a_2): holds the cached database wrapper.
package i5;

public class a_2 {
    public Object f;
}
