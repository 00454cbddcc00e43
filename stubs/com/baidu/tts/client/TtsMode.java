// Stand-in for Baidu's speech synthesis SDK (com.baidu.tts.client), which no registry serves.
// Android's own TextToSpeech chooses online or offline work itself, so the mode is only passed along.
package com.baidu.tts.client;

public enum TtsMode {
    MIX
}
