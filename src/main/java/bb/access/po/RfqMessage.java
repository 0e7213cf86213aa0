/*
 * Stores an RFQ message with its items, which are typed as RfqMessageItem entities, loaded
 * together with the message, and merged whenever the message is merged.
 */
package bb.access.po;

import bb.common.RfqMessageItemVO;
import bb.common.RfqMessageVO;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

@Entity
public class RfqMessage extends RfqMessageVO {

	// the items' own key holds the message number: the set never writes it
	@OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.MERGE)
	@JoinColumn(name = "rfqMessageNumber", insertable = false, updatable = false)
	private Set<RfqMessageItem> items = new HashSet<RfqMessageItem>();

	/**
	 * Returns the field itself, so a change to the returned set is a change to the message's
	 * items.
	 */
	@Override
	public Set<RfqMessageItem> getItems() {
		return items;
	}

	/**
	 * The cast is not checked at run time, so callers must pass a set that holds only
	 * RfqMessageItem elements.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void setItems(Set<? extends RfqMessageItemVO> items) {
		this.items = (Set<RfqMessageItem>) items;
	}
}
