package unnamed;

/** API 35: windows are drawn edge to edge by the system; the API 30 steps still apply. */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
