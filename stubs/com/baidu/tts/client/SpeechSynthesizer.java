// Stand-in for Baidu's speech synthesis SDK (com.baidu.tts.client), which no registry serves.
// Baidu's engine and its model files are not available here, so the text goes to Android's own
// TextToSpeech, and its progress reports are passed on to the SpeechSynthesizerListener.
package com.baidu.tts.client;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;

public class SpeechSynthesizer implements TextToSpeech.OnInitListener {
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "MIX_MODE_DEFAULT";

    public static SpeechSynthesizer instance;

    public Context context;
    public SpeechSynthesizerListener listener;
    public String apiKey;
    public String secretKey;
    public String appId;
    /**
     * Kept as given; Android's engine uses neither Baidu's model files nor its speakers.
     */
    public final HashMap<String, String> params = new HashMap<>();
    public TextToSpeech tts;
    public int nextUtteranceId;

    public static SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public void initTts(TtsMode mode) {
        tts = new TextToSpeech(context, this);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                listener.onSynthesizeStart(utteranceId);
                listener.onSpeechStart(utteranceId);
            }

            @Override
            public void onAudioAvailable(String utteranceId, byte[] audio) {
                listener.onSynthesizeDataArrived(utteranceId, audio, audio.length);
            }

            @Override
            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                listener.onSpeechProgressChanged(utteranceId, start);
            }

            @Override
            public void onDone(String utteranceId) {
                listener.onSynthesizeFinish(utteranceId);
                listener.onSpeechFinish(utteranceId);
            }

            @Override
            public void onError(String utteranceId, int errorCode) {
                listener.onError(utteranceId, new SpeechError(errorCode, "TextToSpeech failed to speak"));
            }

            @Override
            public void onError(String utteranceId) {
                onError(utteranceId, TextToSpeech.ERROR);
            }
        });
    }

    @Override
    public void onInit(int status) {
        // The prompts are Chinese, so a missing Chinese voice (negative setLanguage result) counts
        // as a failed start too.
        int result = status == TextToSpeech.SUCCESS ? tts.setLanguage(Locale.CHINA) : status;
        if (result < 0) {
            listener.onError(null, new SpeechError(result, "TextToSpeech could not start a Chinese voice"));
        }
    }

    /**
     * Returns TextToSpeech.ERROR (negative) before initTts, else what TextToSpeech.speak returns.
     * The text is handed over at once; an engine not yet bound refuses it the same way.
     */
    public int speak(String text) {
        if (tts == null) {
            return TextToSpeech.ERROR;
        }
        return tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(nextUtteranceId++));
    }

    public void stop() {
        tts.stop();
    }
}
