// Stands in for the Linphone SDK class org.linphone.core.EcCalibratorStatus (not the real SDK; written from the app's callers).
package org.linphone.core;

public enum EcCalibratorStatus {
    InProgress, Done, Failed, DoneNoEcho
}
