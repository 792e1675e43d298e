// Stand-in for Glide's ResourceTranscoder (transcode).
package Z0;

public interface a_2 {
    P0.E_2 g(P0.E_2 resource, N0.l_2 options);
}
