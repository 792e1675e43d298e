// Stand-in for Glide's VideoDecoder.MediaInitializer for AssetFileDescriptor.
package W0;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface G_2 {
    void i(MediaMetadataRetriever retriever, Object obj);

    void m(MediaExtractor extractor, Object obj) throws IOException;
}
