// Stand-in for the YouTube Android Player API (not served): an initialisation result.
package b.c.b.d.a;

public enum c_2 {
    SUCCESS
}
