package com.base.architecture.io.manager

/** Ad settings that the remote config delivers (TrackerState.adDetails); none are read yet. */
class RemoteAdDetails
