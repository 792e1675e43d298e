// Stand-in for androidx.profileinstaller's DiagnosticsCallback (R8 name e0.d_2).
package e0;

public interface d_2 {
    void i(int code, Object data);

    void e();
}
