// Stand-in for Baidu's speech synthesis SDK (com.baidu.tts.client), which no registry serves.
// Carries the error code Android's TextToSpeech reported.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "(" + code + ")" + description;
    }
}
