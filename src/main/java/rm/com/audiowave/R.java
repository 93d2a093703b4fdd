package rm.com.audiowave;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int animateExpansion = 0x7f040042;
        public static int chunkHeight = 0x7f0400ff;
        public static int chunkRadius = 0x7f040100;
        public static int chunkSpacing = 0x7f040101;
        public static int chunkWidth = 0x7f040102;
        public static int minChunkHeight = 0x7f0403ee;
        public static int progress = 0x7f04046b;
        public static int touchable = 0x7f040626;
        public static int waveColor = 0x7f040675;

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] AudioWaveView = {
                attr.animateExpansion, attr.chunkHeight, attr.chunkRadius, attr.chunkSpacing,
                attr.chunkWidth, attr.minChunkHeight, attr.progress, attr.touchable,
                attr.waveColor
        };
        public static int AudioWaveView_animateExpansion = 0;
        public static int AudioWaveView_chunkHeight = 1;
        public static int AudioWaveView_chunkRadius = 2;
        public static int AudioWaveView_chunkSpacing = 3;
        public static int AudioWaveView_chunkWidth = 4;
        public static int AudioWaveView_minChunkHeight = 5;
        public static int AudioWaveView_progress = 6;
        public static int AudioWaveView_touchable = 7;
        public static int AudioWaveView_waveColor = 8;

        private styleable() {
        }
    }
}
