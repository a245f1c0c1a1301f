package unnamed

/** File viewer arguments whose file FileViewerRepo fetches with the app's HTTP client (PDFs). */
interface LocalArgs : FileViewerArgs
