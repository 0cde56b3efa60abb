package br.com.talreto.monitoring.monitorable.model.api.transition;

import br.com.talreto.monitoring.monitorable.model.api.Location;
import br.com.talreto.monitoring.monitorable.model.api.comment.Commentable;
import br.com.talreto.monitoring.monitorable.model.api.extension.Extensable;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Ãrea de negÃ³cio agrupadora de atributos relativos a uma fase de um processo substantivo (como uma entrega).
 *
 */
public interface Transition extends Extensable, Commentable {

    /**
     * Compares expected timestamps; a transition without one throws NullPointerException when it
     * is the first argument.
     */
    Comparator<? super Transition> ORDER_BY_EXPECTED_TIMESTAMP = new Comparator<Transition>() {

        @Override
        public int compare(Transition o1, Transition o2) {
            return o1.getExpectedTimestamp().compareTo(o2.getExpectedTimestamp());
        }

    };

    /**
     * Compares estimated timestamps; a null value on the first argument throws
     * NullPointerException.
     */
    Comparator<? super Transition> ORDER_BY_ESTIMATED_TIMESTAMP = new Comparator<Transition>() {

        @Override
        public int compare(Transition o1, Transition o2) {
            return o1.getEstimatedTimestamp().compareTo(o2.getEstimatedTimestamp());
        }

    };

    /**
     * Compares finalized timestamps; transitions not yet finalized may lack this value, and
     * sorting them then throws.
     */
    Comparator<? super Transition> ORDER_BY_FINALIZED_TIMESTAMP = new Comparator<Transition>() {

        @Override
        public int compare(Transition o1, Transition o2) {
            return o1.getFinalizedTimestamp().compareTo(o2.getFinalizedTimestamp());
        }

    };

    /**
     * Caso a etapa tenha sido finalizada manualmente aqui deve estar a descriÃ§Ã£o dessa finalizaÃ§Ã£o.
     *
     * @return String descrevendo o motivo da finalizaÃ§Ã£o
     */
    @Nullable
    String getCompletionSource();

    /**
     * Delay of this transition as a duration.
     */
    Duration getDelay();

    /**
     * Estimated, expected and limit times are separate values, each with its own sort order above.
     */
    DateTime getEstimatedTimestamp();

    DateTime getExpectedTimestamp();

    /**
     * LocalizaÃ§Ã£o de finalizaÃ§Ã£o do monitorable referente a etapa
     *
     * @return a localizaÃ§Ã£o
     */
    @Nullable
    Location getFinalizedLocation();

    /**
     * Moment the transition ended; sorting by it needs a value to be present.
     */
    DateTime getFinalizedTimestamp();

    Integer getId();

    /**
     * Latest allowed time for this transition.
     */
    DateTime getLimitTimestamp();

    String getName();

    /**
     * Retorna os sourceId's dos monitorables relacionados a etapa
     *
     * @return Lista de sourceId's
     */
    List<String> getRelatedMonitorableSourceIds();

    /**
     * sourceId correspondente do sistema externo correspondente a etapa transiÃ§Ã£o.
     * Ex: ID da etapa na prÃ³pria plataforma, ID do container ou VEHICLESTATE
     */
    String getSourceId();

    /**
     * Use TransitionStatus.isFinalized to tell ended states apart, not FINALIZED alone.
     */
    TransitionStatus getStatus();

    TransitionType getTransitionType();

    /**
     * Position of this transition within its list.
     */
    Integer getTransitionsIdx();

}
