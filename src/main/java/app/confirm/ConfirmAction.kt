package app.confirm

/**
 * An action a confirm button runs.
 */
interface ConfirmAction : () -> Any?
