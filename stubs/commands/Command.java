// Stands in for a bundled library's queued command (unknown); the merged base only queues it.
package commands;

public interface Command {
}
