// Stand-in for androidx ComponentActivity under the R8-narrowed name m_2.
package androidx.activity;

public class m_2 extends ComponentActivity {
}
