// Stand-in for the coroutine library's "incomplete" job state marker.
package s3;

public interface L_2 {
}
