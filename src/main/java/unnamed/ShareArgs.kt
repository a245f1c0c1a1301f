package unnamed

/** File viewer arguments whose file FileViewerRepo reads straight from its URL (XML), which the XML viewer shares. */
interface ShareArgs : FileViewerArgs
