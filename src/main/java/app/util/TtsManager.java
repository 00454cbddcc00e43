/*
 * Wraps a single speech synthesizer for the app. getInstance hands out a lazily created singleton.
 * init must run before speak: it copies two model files from assets to external storage,
 * configures the synthesizer with their paths and starts the engine in mixed mode. speak and
 * onSpeechFinish share an atomic count of queued utterances, and the engine is stopped when that
 * count falls to zero; the other callbacks only log.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

import www.cylloveghj.com.tuner.MyApplication;

public class TtsManager implements SpeechSynthesizerListener {


    public SpeechSynthesizer synthesizer;

    /**
     * Computed once at class load from the external storage root. Both model files live here, and
     * init creates the directory when it is missing.
     */
    public static final String ttsDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/baiduTTS/";
    public static volatile TtsManager instance;
    /**
     * Utterances handed to the engine and not yet finished; speak and onSpeechFinish run on
     * different threads.
     */
    public final AtomicInteger pending = new AtomicInteger();

    // 获取唯一的TtsManager实例
      public static TtsManager getInstance() {
        // Uses double-checked locking; instance is volatile, so a thread outside the lock never
        // sees a half-built object.
        if (instance == null) {
            synchronized (TtsManager.class) {
                if (instance == null) {
                    instance = new TtsManager();
                }
            }
        }

        return instance;
    }
      /**
       * synthesizer stays null until this method assigns it. All parameters are set before
       * initTts, so the engine starts with the copied model paths.
       */
      public void init() {

        Context context = MyApplication.getContext();

        // 创建语音模型文件存放目录
        File ttsDirFile = new File(ttsDir);
        if (!ttsDirFile.exists()) {
            ttsDirFile.mkdirs();
        }

        // 将assets目录下的发音资源文件，拷贝到存放目录
        File textModelFile = new File(ttsDir + "bd_etts_text.dat");
        // A file is copied only when it is absent, so any existing file at that path is kept as it
        // is.
        if (!textModelFile.exists()) {
            copyAssetToFile(context, "bd_etts_text.dat", ttsDir + "bd_etts_text.dat");
        }

        File speechModelFile = new File(ttsDir + "bd_etts_speech_female.dat");
        if (!speechModelFile.exists()) {
            copyAssetToFile(context, "bd_etts_speech_female.dat", ttsDir + "bd_etts_speech_female.dat");
        }

        // 获取语音合成对象实例
        synthesizer = SpeechSynthesizer.getInstance();

        // 设置上下文
        synthesizer.setContext(context);

        // 设置语音合成状态监听器
        synthesizer.setSpeechSynthesizerListener(this);

        // 设置在线语音合成授权，需要填入从百度语音官网申请的api_key和secret_key
        synthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");

        // 设置离线语音合成授权，需要填入从百度语音官网申请的app_id
        synthesizer.setAppId("YOUR_APP_ID");

        // 设置语音合成文本模型文件
        synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, ttsDir + "bd_etts_text.dat");

        // 设置语音合成声音模型文件
        synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, ttsDir + "bd_etts_speech_female.dat");

        // 设置语音合成发声人
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "1");

        // 设置mix模式的合成策略
        synthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

        // 调用初始化方法初始化合成引擎
        synthesizer.initTts(TtsMode.MIX);
    }

    /**
     * IOExceptions are logged, not thrown, so init continues even when a model file could not be
     * written. A partly written file is deleted, so the next init copies it again.
     */
    public static void copyAssetToFile(Context context, String assetName, String outName) {

        try (InputStream is = context.getAssets().open(assetName);
             FileOutputStream fos = new FileOutputStream(new File(outName))) {

            // Copies in 1 KB chunks; read may return fewer bytes than the buffer holds and returns
            // -1 only at the end of the asset.
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();

        } catch (IOException e) {
            new File(outName).delete();
            Log.e("TTSUtils", "copyAssetsFile2SDCard: " + e.toString());
        }
    }

    // 合成并播放
    public void speak(String text) {
        // The count is raised before the call, so a finish callback that arrives at once cannot
        // drop it below its true value. Two queued calls give 2; the first finish leaves 1, and
        // the second reaches 0 and stops the engine.
        pending.incrementAndGet();
        int result = synthesizer.speak(text);
        // A negative result means the text was not queued, so the increment above is undone.
        if (result < 0) {
            pending.decrementAndGet();
            Log.e("TTSUtils", "error,please look up error code = " + result + " in doc or URL:https://yuyin.baidu.com/docs/tts/122 ");
        }
    }

    @Override
    public void onError(String s, SpeechError speechError) {
        // Only logs the error; the pending count changes only in speak and onSpeechFinish.
        Log.v("TTSUtils", "监听到出错:" + speechError);
    }

    @Override
    public void onSpeechFinish(String s) {
        Log.v("TTSUtils", "监听到播放结束:" + s);
        // Stops the engine once no queued utterance is left, so a later speak call starts fresh.
        if (pending.decrementAndGet() <= 0) {
            synthesizer.stop();
        }
    }

    @Override
    public void onSpeechProgressChanged(String s, int i) {
        // This and the callbacks below only log the utterance id and change no state.
        Log.v("TTSUtils", "监听到播放进度有变化:" + s);
    }

    @Override
    public void onSpeechStart(String s) {
        Log.v("TTSUtils", "监听到合成并播放开始:" + s);
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
        Log.v("TTSUtils", "监听到有合成数据到达:" + s);
    }

    @Override
    public void onSynthesizeFinish(String s) {
        Log.v("TTSUtils", "监听到合成结束:" + s);
    }

    @Override
    public void onSynthesizeStart(String s) {
        Log.v("TTSUtils", "监听到合成开始:" + s);
    }

}
